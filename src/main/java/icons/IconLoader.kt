package icons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.state.ControllerHolder
import org.json.JSONObject

/** Loads navigation icons from the app's assets: image files, icon-font glyphs and the fonts' name maps. */
object IconLoader {
    /**
     * Glyph bitmaps are 96 by 96 pixels, and the text size is 96 as well.
     */
    private const val GLYPH_SIZE = 96

    /** The asset file of an "img-" icon: the name after the prefix, with or without its extension. */
    @JvmStatic
    fun resolveAssetPath(context: Context, iconName: String): String? {
        val name = iconName.removePrefix("img-")
        // Only the assets root is listed: "img-home" matches "home" or "home.png", the first match
        // wins, and the result is null when nothing matches.
        return context.assets.list("")?.firstOrNull { it == name || it.substringBeforeLast('.') == name }
    }

    /** A glyph name to code point map, read from a JSON asset. */
    @JvmStatic
    fun loadIconMap(context: Context, fileName: String): Map<String, Int> {
        // The asset is read whole, and a missing file or malformed JSON throws.
        val json = JSONObject(context.assets.open(fileName).bufferedReader().use { it.readText() })
        // Every value must be an int, or getInt throws.
        return json.keys().asSequence().associateWith { json.getInt(it) }
    }

    /** [glyph] drawn with the asset font at [fontPath]; blank when there is no glyph. */
    @JvmStatic
    fun glyphDrawable(context: Context, glyph: String?, fontPath: String): Drawable {
        // With a null glyph the bitmap stays fully transparent.
        val bitmap = Bitmap.createBitmap(GLYPH_SIZE, GLYPH_SIZE, Bitmap.Config.ARGB_8888)
        if (glyph != null) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.typeface = Typeface.createFromAsset(context.assets, fontPath)
            paint.textSize = GLYPH_SIZE.toFloat()
            paint.textAlign = Paint.Align.CENTER
            // Ascent is negative, so a baseline of (96 - ascent - descent) / 2 puts the text's
            // vertical middle at 48.
            Canvas(bitmap).drawText(glyph, GLYPH_SIZE / 2f, (GLYPH_SIZE - paint.ascent() - paint.descent()) / 2f, paint)
        }
        return BitmapDrawable(context.resources, bitmap)
    }

    @JvmStatic
    fun loadBitmap(context: Context, fileName: String): Bitmap = context.assets.open(fileName).use { BitmapFactory.decodeStream(it) }
}

/** The Material icon files the app ships in assets/material_icons, by icon key ("home", "gmd_home"). */
object MaterialIconIndex {
    private const val FOLDER = "material_icons"

    @JvmField
    val iconFiles: Lazy<HashMap<String, String>> = lazy {
        val files = ControllerHolder.controller?.activity?.assets?.list(FOLDER).orEmpty()
        // Keys drop the extension, so "home.xml" maps "home" to "material_icons/home.xml", and
        // with no controller or activity the lazy map stays empty.
        files.associateTo(HashMap()) { it.substringBeforeLast('.') to "$FOLDER/$it" }
    }
}
