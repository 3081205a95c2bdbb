package kotlinx.android.synthetic.main.activity_code_input

import android.app.Activity
import com.ixlador.account.R
import com.ixlador.account.widget.CountdownTextView
import com.ixlador.account.widget.SmsVerificationCodeView
import com.ixlador.base.widge.CommonWebToolbar

// What the Kotlin Android Extensions generated for layout activity_code_input (Gradle only): its
// views that the code uses, by id.

val Activity.toolBar: CommonWebToolbar get() = findViewById<CommonWebToolbar>(R.id.toolBar)!!

val Activity.tv_resend: CountdownTextView get() = findViewById<CountdownTextView>(R.id.tv_resend)!!

val Activity.input_view: SmsVerificationCodeView get() = findViewById<SmsVerificationCodeView>(R.id.input_view)!!
