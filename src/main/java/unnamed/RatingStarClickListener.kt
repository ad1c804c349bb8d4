/*
 * Toggles the rating dialog's star images and the activity's per-star tap counters, with modes 0
 * to 3 for the first four stars and any other value for the fifth. Each tap increments that star's
 * counter and picks images by its parity: an odd count fills every star up to the tapped one, an
 * even count fills only the stars before it. Counters are kept per star, so parity follows taps on
 * that star alone; only the first star's even tap clears them all. Taps also swap which of
 * starsLayout and feedbackLayout is shown, and RatingDialogClickListener later reads the counters
 * to decide whether any star was picked.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.R

/*
 * Click listener for the stars of the rating dialog; mode tells which star
 * (first to fifth) was clicked.
 */
class RatingStarClickListener(
    val activity: Main_Email_Activity,
    val firstStar: ImageView?,
    val secondStar: ImageView?,
    val thirdStar: ImageView?,
    val fourthStar: ImageView?,
    val fifthStar: ImageView?,
    val starsLayout: LinearLayout?,
    val feedbackLayout: LinearLayout?,
    val mode: Int
): View.OnClickListener {

    /**
     * Modes 0 and 1 and the fifth-star branch dereference their own star with !! and throw if it
     * is null; every other view is optional and skipped when null.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> { // first star
                // Example: the first tap makes firstStarTaps 1, odd, so one star fills and
                // feedbackLayout shows; the second tap makes it 2, even, and everything is
                // cleared.
                activity.firstStarTaps++
                if ((activity.firstStarTaps % 2) == 0) {
                    //If button have clicked 2 or 4 time then go to the if condition.
                    firstStar!!.setImageResource(R.drawable.star_empty)
                    secondStar?.setImageResource(R.drawable.star_empty)
                    thirdStar?.setImageResource(R.drawable.star_empty)
                    fourthStar?.setImageResource(R.drawable.star_empty)
                    fifthStar?.setImageResource(R.drawable.star_empty)
                    starsLayout?.visibility = View.VISIBLE
                    feedbackLayout?.visibility = View.GONE
                    // Zeroing every counter, this one included, means firstStarTaps never goes
                    // past 2 and a submit right after sees no star and is refused.
                    activity.thirdStarTaps = 0
                    activity.firstStarTaps = 0
                    activity.secondStarTaps = 0
                    activity.fourthStarTaps = 0
                    activity.fifthStarTaps = 0
                } else {
                    // if you clicked a star then set the one star image to on
                    firstStar!!.setImageResource(R.drawable.star_fill)
                    secondStar?.setImageResource(R.drawable.star_empty)
                    thirdStar?.setImageResource(R.drawable.star_empty)
                    fourthStar?.setImageResource(R.drawable.star_empty)
                    fifthStar?.setImageResource(R.drawable.star_empty)
                    // The other stars' counters are not touched here, so earlier taps on them
                    // still count as a rating.
                    starsLayout?.visibility = View.GONE
                    feedbackLayout?.visibility = View.VISIBLE
                }
            }

            1 -> { // second star
                // An even count shows just the first star filled while secondStarTaps stays
                // nonzero, e.g. 2.
                activity.secondStarTaps++
                if ((activity.secondStarTaps % 2) == 0) {
                    //If button have clicked 2 or 4 time then go to the if condition.
                    firstStar?.setImageResource(R.drawable.star_fill)
                    secondStar!!.setImageResource(R.drawable.star_empty)
                    thirdStar?.setImageResource(R.drawable.star_empty)
                    fourthStar?.setImageResource(R.drawable.star_empty)
                    fifthStar?.setImageResource(R.drawable.star_empty)
                } else {
                    firstStar?.setImageResource(R.drawable.star_fill)
                    secondStar!!.setImageResource(R.drawable.star_fill)
                    thirdStar?.setImageResource(R.drawable.star_empty)
                    fourthStar?.setImageResource(R.drawable.star_empty)
                    fifthStar?.setImageResource(R.drawable.star_empty)
                }

                // Set after the if, so both parities show feedbackLayout.
                starsLayout?.visibility = View.GONE
                feedbackLayout?.visibility = View.VISIBLE
            }

            2 -> { // third star
                // The third star's counter is the one checked first in the rating dialog log.
                activity.thirdStarTaps++
                if ((activity.thirdStarTaps % 2) == 0) {
                    //If button have clicked 2 or 4 time then go to the if condition.
                    firstStar?.setImageResource(R.drawable.star_fill)
                    secondStar?.setImageResource(R.drawable.star_fill)
                    thirdStar?.setImageResource(R.drawable.star_empty)
                    fourthStar?.setImageResource(R.drawable.star_empty)
                    fifthStar?.setImageResource(R.drawable.star_empty)
                    // The log reports the parity of thirdStarTaps, which this branch has just
                    // incremented.
                    Log.d("RateStars", "even: " + activity.thirdStarTaps)
                } else {
                    Log.d("RateStars", "odd: " + activity.thirdStarTaps)
                    firstStar?.setImageResource(R.drawable.star_fill)
                    secondStar?.setImageResource(R.drawable.star_fill)
                    thirdStar?.setImageResource(R.drawable.star_fill)
                    fourthStar?.setImageResource(R.drawable.star_empty)
                    fifthStar?.setImageResource(R.drawable.star_empty)
                }

                // As in mode 1, the layout swap does not depend on parity.
                starsLayout?.visibility = View.GONE
                feedbackLayout?.visibility = View.VISIBLE
            }

            3 -> { // fourth star
                // Here the layout swap follows parity: an even count such as 2 shows
                // feedbackLayout, an odd count such as 1 or 3 shows starsLayout.
                activity.fourthStarTaps++
                if ((activity.fourthStarTaps % 2) == 0) {
                    //If button have clicked 2 or 4 time then go to the if condition.
                    firstStar?.setImageResource(R.drawable.star_fill)
                    secondStar?.setImageResource(R.drawable.star_fill)
                    thirdStar?.setImageResource(R.drawable.star_fill)
                    fourthStar?.setImageResource(R.drawable.star_empty)
                    fifthStar?.setImageResource(R.drawable.star_empty)
                    // The log lines here and in mode 4 print thirdStarTaps, not this star's own
                    // counter.
                    Log.d("RateStars", "even: " + activity.thirdStarTaps)
                    starsLayout?.visibility = View.GONE
                    feedbackLayout?.visibility = View.VISIBLE
                } else {
                    Log.d("RateStars", "odd: " + activity.thirdStarTaps)
                    firstStar?.setImageResource(R.drawable.star_fill)
                    secondStar?.setImageResource(R.drawable.star_fill)
                    thirdStar?.setImageResource(R.drawable.star_fill)
                    fourthStar?.setImageResource(R.drawable.star_fill)
                    fifthStar?.setImageResource(R.drawable.star_empty)
                    starsLayout?.visibility = View.VISIBLE
                    feedbackLayout?.visibility = View.GONE
                }

            }

            else -> { // fifth star
                // This branch handles any mode outside 0 to 3, including negative values.
                activity.fifthStarTaps++
                if ((activity.fifthStarTaps % 2) == 0) {
                    //If button have clicked 2 or 4 time then go to the if condition.
                    firstStar?.setImageResource(R.drawable.star_fill)
                    secondStar?.setImageResource(R.drawable.star_fill)
                    thirdStar?.setImageResource(R.drawable.star_fill)
                    fourthStar?.setImageResource(R.drawable.star_fill)
                    // On an even count the fifth star empties and four stay filled, giving a
                    // four-star look while fifthStarTaps is nonzero.
                    fifthStar!!.setImageResource(R.drawable.star_empty)
                    Log.d("RateStars", "even: " + activity.thirdStarTaps)
                } else {
                    Log.d("RateStars", "odd: " + activity.thirdStarTaps)
                    firstStar?.setImageResource(R.drawable.star_fill)
                    secondStar?.setImageResource(R.drawable.star_fill)
                    thirdStar?.setImageResource(R.drawable.star_fill)
                    fourthStar?.setImageResource(R.drawable.star_fill)
                    fifthStar!!.setImageResource(R.drawable.star_fill)
                }

                // Both parities end with starsLayout shown and feedbackLayout hidden, unlike the
                // second and third stars.
                starsLayout?.visibility = View.VISIBLE
                feedbackLayout?.visibility = View.GONE
            }
        }
    }
}
