package app.wallet.core.util.extension

import android.os.CountDownTimer

/**
 * A countdown of the older app part: calls back on every tick with the milliseconds left and
 * false, and once more at the end with 0 and true. Starting it again cancels the running one.
 */
class CountdownTimer {

    private var timer: CountDownTimer? = null

    fun start(totalMillis: Long, intervalMillis: Long, onTick: (Long, Boolean) -> Unit) {
        timer?.cancel()
        timer = object : CountDownTimer(totalMillis, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) = onTick(millisUntilFinished, false)

            override fun onFinish() = onTick(0L, true)
        }.start()
    }

    fun cancel() {
        timer?.cancel()
    }
}
