/*
 * Menu screen reached from MainActivity's loading timer. Its only button opens OptionsActivity,
 * and finish() removes this screen so Back from there does not return to it.
 */
package com.belrato.bzfmlama.lamadev

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Button

class StartActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        var bta1 = findViewById(R.id.bta1) as Button


        bta1.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(this@StartActivity,OptionsActivity::class.java))
                finish()
            }
        })
    }
}
