/*
 * Stand-in for recycler-view-divider's dividerBuilder() (com.fondesa.recyclerviewdivider, which no registry
 * serves): the entry point, a DividerBuilder for this context.
 */
package com.fondesa.recyclerviewdivider

import android.content.Context

fun Context.dividerBuilder(): DividerBuilder = DividerBuilder(this)
