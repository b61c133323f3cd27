package ktp

import com.bumptech.glide.Glide
import com.lorberex.library.ui.ktp.KtpActivity
import kotlinx.coroutines.CoroutineScope
import observers.IdCardRotationTransformation

internal class EffectObserverJob(
            private val activity: KtpActivity
        ) : suspend (CoroutineScope) -> Unit {

            /**
             * Runs each effect once. The saved photo is loaded through Glide, turned and cropped to the
             * card; the pending target goes back to the view model, which waits for it off the main
             * thread.
             */
            override suspend fun invoke(scope: CoroutineScope) {
                activity.viewModel.effect.collect { effect ->
                    if (effect is StartPhotoResize) {
                        val target = Glide.with(activity)
                            .asBitmap()
                            .load(effect.photo)
                            .transform(IdCardRotationTransformation())
                            .submit()
                        activity.viewModel.sendTrigger(StoreResizedPhoto(activity.cacheDir, target))
                    }
                }
            }
        }
