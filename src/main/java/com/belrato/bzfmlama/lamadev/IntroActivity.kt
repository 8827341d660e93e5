/*
 * Splash screen that waits four seconds and then opens MainActivity. The countdown is tied to the
 * time the activity is visible.
 */
package com.belrato.bzfmlama.lamadev

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v7.app.AppCompatActivity

class IntroActivity : AppCompatActivity() {
    lateinit var countDown: CountDownTimer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
    }

    override fun onStart() {
        super.onStart()

        // The timer is started in onStart and cancelled in onStop, so leaving and returning
        // restarts the full 4000 ms. onStop always follows onStart, so countDown is initialized
        // when it is cancelled.
        countDown = timer(this, 4000, 1000).start()
    }

    override fun onStop() {
        super.onStop()
        countDown.cancel()
    }

    private fun timer(context: Context, time: Long, timeInterval: Long): CountDownTimer{

        return object : CountDownTimer(time, timeInterval) {
            override fun onFinish() {
                startActivity(Intent(context, MainActivity::class.java))
                finish()
            }

            override fun onTick(p0: Long) {}

        }
    }
}
