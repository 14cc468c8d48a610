/*
 * Names the ExtensionModule types an extension class needs; runtime retention lets
 * ExtensionLoaderModule read it reflectively.
 */
package com.mivilin.rescuesdk.internal.ext;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Requires {
    Class<? extends ExtensionModule>[] value();
}
