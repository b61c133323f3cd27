/*
 * Gives Firebase's component runtime this module's components: the list that r5.a builds from
 * m_2.m and from a component for m_2.b that needs a Context dependency.
 */
package com.google.firebase.ml.common.internal;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import g.b.a.c.f.h.r5;

import java.util.List;

/**
 * Registers the components of this module.
 */
public class CommonComponentRegistrar implements ComponentRegistrar {

 @Override
  public List<Component<?>> getComponents() {
    return r5.a(
        m_2.m, Component.a(m_2.b.class).add(Dependency.c(Context.class)).a(c_2.a).b());
  }
}
