/*
 * Shows the templates of one category as a single-column list, with the category and its templates
 * both passed in the launching intent. The stored language is applied first and the layout is
 * inflated after it. The navigation bar is hidden until the user swipes, and the received pairs
 * are handed to the list adapter.
 */
package com.elnelin.login.allemailaccess.Activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnelin.login.allemailaccess.Adapter.Business_Temp_List_Adapter
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import kotlin.Pair
import unnamed.BackClickListener

class Template_List_Activity : AppCompatActivity() {
    lateinit var recyclerView: RecyclerView
    lateinit var emailTxt: TextView
    lateinit var Back: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreference = SharedPreference(this)
        val savedLang = sharedPreference.getLanguage()
        // The locale must be set before setContentView so the inflated views pick up the stored
        // language.
        SharedPreference.setLocale(this, savedLang)
        setContentView(R.layout.activity_email_create_activity2)
        val window = window
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.hide(WindowInsetsCompat.Type.navigationBars())
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        emailTxt=findViewById(R.id.email_txt)
        Back=findViewById(R.id.back_arrow)
        recyclerView=findViewById(R.id.temp_recyclerview)
        recyclerView.layoutManager= GridLayoutManager(this, 1)
        val category=intent.getStringExtra("categoryName")

        // The intent must carry tempList as an Array of Int and String pairs; a missing or
        // differently typed extra throws at this cast.
        val templateList= intent.getSerializableExtra("tempList") as Array<Pair<Int, String>>
        emailTxt.text=category
        val adapter= Business_Temp_List_Adapter(this,templateList.toList())
        recyclerView.adapter=adapter
        Back.setOnClickListener (BackClickListener(this,2))
        }

    override fun onBackPressed() {
        finish()
    }
}
