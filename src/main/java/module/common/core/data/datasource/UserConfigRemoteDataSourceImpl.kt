/*
 * Fetches the Firebase Cloud Messaging token and passes it to a caller's callback. Failures are
 * only logged, so on error the callback is never called and the caller gets no signal.
 */
package module.common.core.data.datasource

import com.google.firebase.messaging.FirebaseMessaging

import module.common.core.domain.datasource.UserConfigRemoteDataSource

import timber.log.Timber

class UserConfigRemoteDataSourceImpl : UserConfigRemoteDataSource {
    /**
     * Returns once the listeners are attached, and pushIdCallback runs later, when the token task
     * completes.
     */
    override suspend fun getPushId(pushIdCallback: (String) -> Unit) {
        try {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        pushIdCallback.invoke(task.result)
                    } else {
                        // A failed task reaches both this branch and the failure listener below,
                        // so one failure is logged twice.
                        Timber.tag("firebase_exception").e("failed get firebase token ${task.exception}")
                    }
                }
                .addOnFailureListener { e ->
                    Timber.tag("firebase_exception").e("Failed get firebase token ${e.localizedMessage}")
                }
        } catch (ex: Exception) {
            // Catches only exceptions thrown while getting the instance or attaching listeners,
            // not failures of the token task itself.
            Timber.tag("firebase_exception").e("firebase_exception - ${ex.localizedMessage}")
        }
    }
}
