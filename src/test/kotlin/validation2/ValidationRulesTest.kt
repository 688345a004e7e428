/*
 * Each test builds a validator, passes it a field name and that field's annotation through
 * initialize, then calls isValid on sample values and reads errorMessage after each call. The
 * annotations are read by reflection from the private Form class. One validator instance is reused
 * within a test, so the assertions also fix when a message is written and how long it is kept. The
 * size test also checks that initialize itself rejects bounds that cannot hold, using a local
 * assertThrows that returns the ConstraintException.
 */
package validation2

import app.validation.Bounded
import app.validation.IntRange
import app.validation.NotBlank
import app.validation.NotNull
import app.validation.PatternConstraint
import app.validation2.CollectionSizeValidator
import app.validation2.StringSizeValidator
import constraint.ConstraintException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules the field validators apply: inclusive bounds, what null and blank text do, the
 * messages a failure leaves, and the bounds a size constraint may declare.
 */
class ValidationRulesTest {

    @Suppress("unused")
    private class Form(
        @field:IntRange(min = 1, max = 5) val quantity: Int?,
        @field:PatternConstraint(min = 2, max = 4) val code: String?,
        @field:NotBlank val note: String?,
        @field:NotNull(message = "address missing") val address: Any?,
        @field:Bounded(min = 1, max = 2) val items: List<String>?,
        @field:Bounded(min = 3, max = 1) val tags: String?,
        @field:Bounded(min = -1) val lines: String?,
    )

    /**
     * Reads annotation A from the named backing field of Form. A field without that annotation
     * fails here through the !!, and a wrong field name throws from getDeclaredField.
     */
    private inline fun <reified A : Annotation> constraint(field: String): A =
        Form::class.java.getDeclaredField(field).getAnnotation(A::class.java)!!

    @Test
    fun rangeBoundsAreInclusiveAndOnlyFailuresWriteTheMessage() {
        // The annotation bounds are 1 and 5, so both 1 and 5 pass, while 0 and 6 fail.
        val quantity = IntRangeValidator().apply { initialize("quantity", constraint("quantity")) }
        assertTrue(quantity.isValid(1))
        assertTrue(quantity.isValid(5))
        // While only passes have happened, errorMessage is still null.
        assertNull(quantity.errorMessage)
        // Each failure overwrites the message with the bound it broke: 6 names the max, then 0
        // names the min.
        assertFalse(quantity.isValid(6))
        assertEquals("quantity must <= 5", quantity.errorMessage)
        assertFalse(quantity.isValid(0))
        assertEquals("quantity must >= 1", quantity.errorMessage)
        // A null Int fails the range check with its own message, unlike the blank and size checks
        // below, where null passes.
        assertFalse(quantity.isValid(null))
        assertEquals("quantity is null", quantity.errorMessage)
        // a later pass keeps the message of the last failure
        assertTrue(quantity.isValid(3))
        assertEquals("quantity is null", quantity.errorMessage)

        // Min 2 and max 4 bound the string length: "ab" (2) and "abcd" (4) pass, while "abcde" (5)
        // and "a" (1) fail.
        val code = StringLengthValidator().apply { initialize("code", constraint("code")) }
        assertTrue(code.isValid("ab"))
        assertTrue(code.isValid("abcd"))
        assertFalse(code.isValid("abcde"))
        assertEquals("code length must <= 4", code.errorMessage)
        assertFalse(code.isValid("a"))
        assertEquals("code length must >= 2", code.errorMessage)
    }

    @Test
    fun blankAndNullChecksWithTheirMessages() {
        val note = NotBlankValidator().apply { initialize("note", constraint("note")) }
        assertFalse(note.isValid("   "))
        assertTrue(note.isValid(" x "))
        // null passes a blank check; NotNull is the rule that rejects it
        assertTrue(note.isValid(null))
        // The message still comes from the failure of "   ", because the later passes did not
        // clear it.
        assertEquals("note can't be blank", note.errorMessage)

        // A message given in the annotation replaces the default text.
        val address = NotNullValidator().apply { initialize("address", constraint("address")) }
        assertFalse(address.isValid(null))
        assertEquals("address missing", address.errorMessage)
    }

    @Test
    fun sizeConstraintsCountElementsAndRejectImpossibleBounds() {
        // Min 1 and max 2 count list elements, so one or two items pass and three fail.
        val items = CollectionSizeValidator().apply { initialize("items", constraint<Bounded>("items")) }
        assertTrue(items.isValid(listOf("a")))
        assertTrue(items.isValid(listOf("a", "b")))
        assertFalse(items.isValid(listOf("a", "b", "c")))
        assertTrue(items.isValid(null))
        // The message is the one from the three-item failure, and the null pass after it leaves it
        // unchanged.
        assertEquals("items size must be between 1 and 2", items.errorMessage)

        // With min 3 above max 1, initialize throws before any value is checked.
        val tags = assertThrows { StringSizeValidator().initialize("tags", constraint<Bounded>("tags")) }
        assertEquals("max should be bigger than min", tags.message)
        // A negative min is rejected with its own message.
        val lines = assertThrows { StringSizeValidator().initialize("lines", constraint<Bounded>("lines")) }
        assertEquals("min can't be negative", lines.message)
    }

    /**
     * Only a ConstraintException is caught and returned. Any other exception propagates, and a
     * block that finishes normally fails the test with an AssertionError.
     */
    private fun assertThrows(block: () -> Unit): ConstraintException {
        try {
            block()
        } catch (e: ConstraintException) {
            return e
        }
        throw AssertionError("no ConstraintException")
    }
}
