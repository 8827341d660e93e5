/*
 * Timed screen reached from FinishActivity that waits four seconds before opening
 * AppGamesActivity. The buttons on that screen return to MainActivity and so close the loop of
 * screens.
 */
package com.belrato.bzfmlama.lamadev

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v7.app.AppCompatActivity

class WorldIconActivity : AppCompatActivity() {
    lateinit var countDown: CountDownTimer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_worldicon)
    }

    override fun onStart() {
        super.onStart()

        // The timer restarts from the full 4000 ms on every onStart and is cancelled in onStop.
        // The jump happens only if the screen stays visible for four uninterrupted seconds.
        countDown = timer(this, 4000, 1000).start()
    }

    override fun onStop() {
        super.onStop()
        countDown.cancel()
    }

    private fun timer(context: Context, time: Long, timeInterval: Long): CountDownTimer{
        return object : CountDownTimer(time, timeInterval) {
            override fun onFinish() {
                startActivity(Intent(context, AppGamesActivity::class.java))
                finish()
            }

            override fun onTick(p0: Long) {}
        }
    }
}
