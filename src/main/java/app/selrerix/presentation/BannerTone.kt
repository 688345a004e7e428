/*
 * Lists the four tones a banner can take: positive, two levels of negative, and warning.
 */
package app.selrerix.presentation

enum class BannerTone {
  POSITIVE,
  NEGATIVE,
  NEGATIVE_SECONDARY,
  WARNING
}
