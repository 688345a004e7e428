/*
 * Converts between the platform Person and CompatPerson, which is a field-for-field copy that
 * holds its icon as an IconCompat. A Builder is filled field by field and handed to the
 * constructor, which copies its values. PersonConverter builds through that path in fromPerson and
 * reads the fields back out in toPerson. Name, uri, key, bot and important map one to one. Only
 * the icon is translated between the two icon types.
 */
package app.compat;

import android.app.Person;
import android.graphics.drawable.Icon;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;

public final class CompatPerson {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;

    /**
     * Copies each Builder field, so reassigning a builder field afterwards does not change this
     * object.
     */
    public CompatPerson(Builder builder) {
        this.name = builder.name;
        this.icon = builder.icon;
        this.uri = builder.uri;
        this.key = builder.key;
        this.bot = builder.bot;
        this.important = builder.important;
    }

    /**
     * Builder class for {@link CompatPerson} objects.
     */
    public static final class Builder {
        public CharSequence name;
        public IconCompat icon;
        public String uri;
        public String key;
        public boolean bot;
        public boolean important;
    }

    public static final class PersonConverter {

        /**
         * A null icon is passed on as null; otherwise the IconCompat is turned into a platform
         * Icon with a null context.
         */
        public static Person toPerson(CompatPerson compatPerson) {
            Person.Builder personBuilder = new Person.Builder()
                    .setName(compatPerson.name);
            IconCompat compat = compatPerson.icon;
            personBuilder = personBuilder.setIcon(compat != null ? compat.toIcon(null) : null);
            return personBuilder
                    .setUri(compatPerson.uri)
                    .setKey(compatPerson.key)
                    .setBot(compatPerson.bot)
                    .setImportant(compatPerson.important)
                    .build();
        }

        public static CompatPerson fromPerson(android.app.Person person) {
            Builder builder = new Builder();
            builder.name = person.getName();
            IconCompat compat;
            if (person.getIcon() != null) {
                Icon personIcon = person.getIcon();
                int type = personIcon.getType();
                if (type == 2) {
                    // Resource icon: rebuilt from package and id.
                    compat = IconCompat.createWithResource(null, personIcon.getResPackage(), personIcon.getResId());
                } else if (type == 4) {
                    // Type 4 and type 6 icons are both read back through their URI string; type 6
                    // becomes an adaptive-bitmap content URI icon and type 4 a plain content URI
                    // icon.
                    Uri iconUri = personIcon.getUri();
                    compat = IconCompat.createWithContentUri(iconUri.toString());
                } else if (type == 6) {
                    Uri iconUri = personIcon.getUri();
                    compat = IconCompat.createWithAdaptiveBitmapContentUri(iconUri.toString());
                } else {
                    // Any other type keeps the platform icon itself.
                    compat = IconCompat.createFromIcon(personIcon);
                }
            } else {
                compat = null;
            }
            // Without a platform icon the icon stays null, which toPerson writes back as a null
            // icon.
            builder.icon = compat;
            builder.uri = person.getUri();
            builder.key = person.getKey();
            builder.bot = person.isBot();
            builder.important = person.isImportant();
            return new CompatPerson(builder);
        }
    }
}
