// Stand-in for Play In-App Review's ReviewManagerFactory: the app-store review service. There is
// no Play Store here, so requestReviewFlow() and launchReviewFlow() answer with a failed Task
// (listeners run on the main looper after the call returns).
//
// Test switch (for tests only; nothing in the app sets it):
//   ReviewManagerFactory.reviewAvailable = true;   requestReviewFlow() succeeds with a ReviewInfo
//                                                  and launchReviewFlow() completes successfully
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {
    /** Test switch: false (default) = the review flow fails (no Play Store). */
    public static boolean reviewAvailable = false;

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return reviewAvailable ? Tasks.forResult(new ReviewInfo()) : Tasks.forException(noPlayStore());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return reviewAvailable ? Tasks.forResult(null) : Tasks.forException(noPlayStore());
            }
        };
    }

    private static Exception noPlayStore() {
        return new IllegalStateException("-1: The Play Store app is not installed (PLAY_STORE_NOT_FOUND).");
    }
}
