/*
 * Package-private, field-less class whose only member is a no-argument constructor.
 */
package com.component.secure;

final class EmptyHolder {

    EmptyHolder() {

        super();
    }
}
