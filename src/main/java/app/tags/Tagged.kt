/*
 * Tagged and its nested TaggedMarker both extend Tag2 and add no members.
 */
package app.tags

interface Tagged : Tag2 {
    interface TaggedMarker : Tag2
}
