/*
 * Serializable category record with a required id plus optional text and image. Equality and
 * hashing cover all three fields, so two entries that share an id but differ in text are unequal.
 */
package tr.com.selrerix.app.core.domain.model

@kotlinx.serialization.Serializable
class CampaignCategory(
        val id: String,
        val text: String? = null,
        val image: String? = null) {

    override fun toString(): String {
        return "CampaignCategory(id=$id, text=$text, image=$image)"
    }

    override fun hashCode(): Int {
        // id is non-null, so its hash is used directly, while the nullable fields add 0 when null.
        var result = id.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is CampaignCategory -> false
            other.id != this.id -> false
            other.text != this.text -> false
            other.image != this.image -> false
            else -> true
        }
    }
}
