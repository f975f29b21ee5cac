/*
 * Groups seven fan club properties, all typed as non-null Any, so each value must be cast before
 * its real type can be used.
 */
package solmedor.story.reels.video.downloader.model.dpimagedisplay

data class FanClubInfo(
    val connected_member_count: Any,
    val fan_club_id: Any,
    val fan_club_name: Any,
    val fan_consideration_page_revamp_eligiblity: Any,
    val is_fan_club_gifting_eligible: Any,
    val is_fan_club_referral_eligible: Any,
    val subscriber_count: Any
)
