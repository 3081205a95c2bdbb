// Stands for what the Kotlin Android Extensions (kotlinx.android.synthetic, a Gradle-only plugin)
// generate for layout_env_dialog: its views as properties of the inflated View.
package kotlinx.android.synthetic.main.layout_env_dialog.view

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.ixlador.bussiness.R

val View.rg_g: RadioGroup get() = findViewById<RadioGroup>(R.id.rg_g)!!
val View.rb_local: RadioButton get() = findViewById<RadioButton>(R.id.rb_local)!!
val View.et_url: EditText get() = findViewById<EditText>(R.id.et_url)!!
val View.et_web_url: EditText get() = findViewById<EditText>(R.id.et_web_url)!!
val View.tv_confirm: TextView get() = findViewById<TextView>(R.id.tv_confirm)!!
