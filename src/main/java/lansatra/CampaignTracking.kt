/*
 * Declares an empty internal class whose companion object has no members.
 */
package lansatra

internal class CampaignTracking {

    companion object
}
