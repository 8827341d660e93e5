/*
 * Loading screen. For two seconds after each start it shows a non-cancelable progress dialog with
 * a transparent window background, then opens StartActivity.
 */
package com.belrato.bzfmlama.lamadev

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v7.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    lateinit var dialog: ProgressDialog
    lateinit var countDown: CountDownTimer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    override fun onStart() {
        super.onStart()

        countDown = timer(this, 2000, 1000).start()
        dialog = ProgressDialog(this)
        // Because the dialog is not cancelable, Back cannot dismiss it while the 2000 ms timer
        // runs.
        dialog.setCancelable(false)
        dialog.getWindow().setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    override fun onStop() {
        super.onStop()
        countDown.cancel()
        // Dismissing here keeps the dialog window from staying attached if the activity stops
        // before the timer fires. A new dialog is made on the next onStart.
        dialog.dismiss()
    }

    private fun timer(context: Context, time: Long, timeInterval: Long): CountDownTimer{
        return object : CountDownTimer(time, timeInterval) {
            override fun onFinish() {
                // The dialog is closed before navigating, because it belongs to this activity,
                // which finish() then ends.
                dialog.hide()
                dialog.cancel()
                startActivity(Intent(context, StartActivity::class.java))
                finish()
            }

            override fun onTick(p0: Long) {}
        }
    }
}
