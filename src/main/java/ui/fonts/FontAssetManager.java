/*
 * Turns Lottie Font descriptions into Android Typefaces using two caches. getCachedTypeface looks
 * up by family and style. On a miss, resolveTypeface looks up by family alone, then asks the
 * FontAssetDelegate for a typeface, then for an asset path, and finally loads
 * fonts/<family><extension>. applyStyle then adjusts bold and italic. The AssetManager comes from
 * the View behind the Drawable.Callback; without a View it stays null.
 */
package ui.fonts;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {
   public final AssetManager assets;
   public final MutablePair fontCache = new MutablePair();
   public final Map typefaceCache = new HashMap<>();
   /**
    * Keyed by family only, so the first typeface resolved for a family is reused for every style
    * of that family; style is applied afterwards.
    */
   public final Map typefaceByFamily = new HashMap<>();
   public String fileExtension = ".ttf";
   public FontAssetDelegate fontProvider;

   public FontAssetManager(Drawable.Callback callback, @Nullable FontAssetDelegate provider) {
      this.fontProvider = provider;
      if (callback instanceof View) {
         this.assets = ((View)callback).getContext().getAssets();
      } else {
         Logger.warning("LottieDrawable must be inside of a view for images to work.");
         this.assets = null;
      }

   }

   public final Typeface applyStyle(Typeface typeface, String style) {
      // Matching is a case-sensitive substring test: "Bold Italic" gives 3, "SemiBold" gives 1
      // because it contains Bold, and "bold" gives 0.
      boolean italic = style.contains("Italic");
      boolean bold = style.contains("Bold");
      // Typeface style: 3 bold italic, 2 italic, 1 bold, 0 normal
      int typefaceStyle;
      if (italic && bold) {
         typefaceStyle = 3;
      } else if (italic) {
         typefaceStyle = 2;
      } else if (bold) {
         typefaceStyle = 1;
      } else {
         typefaceStyle = 0;
      }

      // Hands back the same instance when its style already matches; otherwise it derives a new
      // Typeface with the computed style.
      return typeface.getStyle() == typefaceStyle ? typeface : Typeface.create(typeface, typefaceStyle);
   }

   public final Typeface resolveTypeface(Font font) {
      String family = font.getFamily();
      Typeface typeface = (Typeface)this.typefaceByFamily.get(family);
      if (typeface != null) {
         return typeface;
      } else {
         String style = font.getStyle();
         String name = font.getName();
         FontAssetDelegate provider = this.fontProvider;
         // The delegate is asked first with family, style and name, then with family alone;
         // without a delegate both steps are skipped.
         if (provider != null) {
            typeface = provider.fetchFont(family, style, name);
            if (typeface == null) {
               typeface = this.fontProvider.fetchFont(family);
            }
         } else {
            typeface = null;
         }

         Typeface resolved = typeface;
         if (this.fontProvider != null) {
            resolved = typeface;
            if (typeface == null) {
               // Paths are tried only when no typeface came back, again with the full triple
               // before family alone; a non-null path is opened from assets.
               String path = this.fontProvider.getFontPath(family, style, name);
               String assetPath = path;
               if (path == null) {
                  assetPath = this.fontProvider.getFontPath(family);
               }

               resolved = typeface;
               if (assetPath != null) {
                  resolved = Typeface.createFromAsset(this.assets, assetPath);
               }
            }
         }

         // A typeface set on the font itself wins and is not cached.
         if (font.getTypeface() != null) {
            return font.getTypeface();
         }

         typeface = resolved;
         if (resolved == null) {
            // Last resort: family "Roboto" with the default extension gives fonts/Roboto.ttf;
            // setFileExtension changes only later misses.
            StringBuilder builder = new StringBuilder();
            builder.append("fonts/");
            builder.append(family);
            builder.append(this.fileExtension);
            resolved = Typeface.createFromAsset(this.assets, builder.toString());
            typeface = resolved;
         }

         this.typefaceByFamily.put(family, typeface);
         return typeface;
      }
   }

   public Typeface getCachedTypeface(Font font) {
      this.fontCache.set(font.getFamily(), font.getStyle());
      Typeface typeface = (Typeface)this.typefaceCache.get(this.fontCache);
      if (typeface != null) {
         return typeface;
      } else {
         // On a miss both caches can fill: resolveTypeface stores the unstyled typeface by family,
         // and the styled result is stored here.
         typeface = this.applyStyle(this.resolveTypeface(font), font.getStyle());
         this.typefaceCache.put(this.fontCache, typeface);
         return typeface;
      }
   }

   public void setFileExtension(String extension) {
      this.fileExtension = extension;
   }

   /**
    * Replacing the delegate clears neither cache, so families already resolved keep their earlier
    * typeface.
    */
   public void setFontProvider(FontAssetDelegate provider) {
      this.fontProvider = provider;
   }
}
