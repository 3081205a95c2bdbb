// Stands for what the Kotlin Android Extensions (kotlinx.android.synthetic, a Gradle-only plugin)
// generate for dialog_coupon_guide_layout: its views as properties of the inflated View.
package kotlinx.android.synthetic.main.dialog_coupon_guide_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixlador.mall.R

val View.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
val View.tv_save: TextView get() = findViewById<TextView>(R.id.tv_save)!!
val View.tv_save_app: TextView get() = findViewById<TextView>(R.id.tv_save_app)!!
val View.tv_hint_app: TextView get() = findViewById<TextView>(R.id.tv_hint_app)!!
val View.tv_rule: TextView get() = findViewById<TextView>(R.id.tv_rule)!!
val View.iv_close: ImageView get() = findViewById<ImageView>(R.id.iv_close)!!
