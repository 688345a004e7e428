/*
 * Model record whose equality and hash depend only on name; owner and creation date play no part
 * in either.
 */
package card;

import java.util.Date;

import types.CardBrand;

public final class NamedRecord extends BaseModel
{

    private static final long serialVersionUID = 736740432469989941L;
    public String     name;
    public CardBrand owner;
    public Date       createdAt;

    @Override
    public boolean equals(final Object obj) {
        // With a null name the record equals nothing, itself included, while hashCode still
        // returns 0.
        if (obj instanceof NamedRecord && name != null)
        {
            return name.equals(((NamedRecord) obj).name);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
