/*
 * Input filter that removes from each inserted range every character whose Unicode category is
 * surrogate, non-spacing mark or other symbol, and returns the remaining characters in order. For
 * example, both halves of a surrogate pair are removed.
 */
package app.binding;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Iterator;
import java.util.List;

public final class UnicodeCategoryFilter implements InputFilter {
   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, "source");
      StringBuilder result = new StringBuilder();
      int length = end;

      for (int index = start; index < length; ++index) {
         char current = source.charAt(index);
         // Characters whose category is one of these are dropped.
         List blocked = java.util.Arrays.asList(new kotlin.text.CharCategory[]{kotlin.text.CharCategory.SURROGATE, kotlin.text.CharCategory.NON_SPACING_MARK, kotlin.text.CharCategory.OTHER_SYMBOL});
         boolean keep = true;
         Iterator iterator = blocked.iterator();

         while (iterator.hasNext()) {
            kotlin.text.CharCategory category = (kotlin.text.CharCategory) iterator.next();
            int type = Character.getType(current);
            kotlin.text.CharCategory charCategory;
            // Character.getType has no type 17, so types 0–16 index the Kotlin CharCategory values
            // directly and types 18–30 shift down by one; for example, type 19 (SURROGATE) maps to
            // index 18.
            if (new kotlin.ranges.IntRange(0, 16).contains(type)) {
               charCategory = kotlin.text.CharCategory.values()[type];
            } else {
               if (!new kotlin.ranges.IntRange(18, 30).contains(type)) {
                  // Any other type value stops the filter with this exception.
                  throw new IllegalArgumentException("Category #" + type + " is not defined.");
               }

               charCategory = kotlin.text.CharCategory.values()[type - 1];
            }

            if (category == charCategory) {
               keep = false;
               break;
            }
         }

         if (keep) {
            result.append(current);
         }
      }

      // The builder is returned even when nothing was dropped, so the inserted text is always
      // replaced; an empty result inserts nothing.
      return result;
   }
}
