package kotlinx.android.synthetic.main.activity_code_login

import android.app.Activity
import android.widget.TextView
import com.ixlador.account.R

// What the Kotlin Android Extensions generated for layout activity_code_login (Gradle only): its
// views that the code uses, by id.

val Activity.tv_contract: TextView get() = findViewById<TextView>(R.id.tv_contract)!!
