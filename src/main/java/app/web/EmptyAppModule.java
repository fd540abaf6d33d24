/*
 * Glide application module with no overrides, so it keeps AppGlideModule's own behaviour.
 */
package app.web;

import com.bumptech.glide.module.AppGlideModule;

public final class EmptyAppModule extends AppGlideModule {}
