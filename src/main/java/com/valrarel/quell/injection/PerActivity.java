/*
 * Scope annotation kept at runtime; bindings marked with it get one instance per scoped component.
 */
package com.valrarel.quell.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
