/*
 * Empty final class with no fields or methods; it holds no state.
 */
package com.branero.customer;

public final class BraneRoApplication_ComponentTreeDeps {
}
