/*
 * Scope with runtime retention; bindings marked with it are shared within one activity
 * subcomponent.
 */
package com.prirevik.fd.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScoped {}
