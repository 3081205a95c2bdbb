package com.technology.account.main.mode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixlador.account.AccountManager
import com.ixlador.account.IConst
import com.ixlador.account.main.LoginActivity
import com.ixlador.base.base.BaseViewModel
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter
import com.ixlador.base.bean.CodeBean
import com.ixlador.base.bean.UserData
import com.ixlador.base.data.LoadDataCallback
import com.ixlador.base.data.Task
import com.ixlador.base.data.TasksRepository
import com.ixlador.base.utils.StringUtils

/**
 * SMS-code login (CodeLoginActivity, then CodeInputActivity): the phone typed and the contract box,
 * the code sent to that phone, and the login with the code the user received. Repository results
 * arrive on RxJava threads, so they are posted to the LiveData.
 * The screens call getX() functions (not properties), so inside `viewModel.run { }` a name such as
 * `phone` still means the screen's own field.
 */
class LoginCodeInputViewModel(application: Application, repository: TasksRepository) :
        BaseViewModel<TasksRepository>(application, repository) {

    /** As typed, spaced "138 1234 5678"; the requests send it without the spaces. */
    private val phone = MutableLiveData<String>()
    private val contractChecked = MutableLiveData(false)
    private val hintSelect = MutableLiveData(false)
    private val nextEnabled = MutableLiveData(false)
    private val codeSent = MutableLiveData<Boolean>()
    private val loginItems = MutableLiveData<ArrayList<MultiTypeAsyncAdapter.IItem>>()
    private val errorMessage = MutableLiveData<String>()
    private val loginSuccess = MutableLiveData<Boolean>()
    /** The token the server gave with the last code sent; the login sends it back. */
    private val resendToken = MutableLiveData<String>()

    fun getPhone(): MutableLiveData<String> = phone

    fun getContractChecked(): MutableLiveData<Boolean> = contractChecked

    fun getHintSelect(): MutableLiveData<Boolean> = hintSelect

    fun getNextEnabled(): MutableLiveData<Boolean> = nextEnabled

    fun getCodeSent(): MutableLiveData<Boolean> = codeSent

    fun getLoginItems(): MutableLiveData<ArrayList<MultiTypeAsyncAdapter.IItem>> = loginItems

    fun getErrorMessage(): MutableLiveData<String> = errorMessage

    fun getLoginSuccess(): MutableLiveData<Boolean> = loginSuccess

    fun getResendToken(): MutableLiveData<String> = resendToken

    private fun phoneNumber(): String? = StringUtils.stripPhoneSymbols(phone.value)

    private fun isPhoneValid(): Boolean = phoneNumber()?.length == 11

    /**
     * "Next" is lit once an 11-digit phone is typed and the contract is ticked.
     */
    fun checkInput() {
        val ready = isPhoneValid() && contractChecked.value == true
        hintSelect.value = ready
        nextEnabled.value = ready
    }

    fun onNextClick() {
        if (!isPhoneValid()) {
            errorMessage.value = "请输入正确的手机号码"
            return
        }
        if (contractChecked.value != true) {
            errorMessage.value = "请完善信息后重试"
            return
        }
        // the code page sends the code as it opens
        codeSent.value = true
    }

    fun sendCode() {
        val task = Task()
        task.setLoadingType(IConst.NET_TYPE.VERIFY)
        task.setUsername(phoneNumber())
        task.setVerifyType(LoginActivity.PHONE_LOGIN_VERIFY)
        task.setMapData(LoginActivity.verifyCodeParams(task))
        repository.loadingData(task, object : LoadDataCallback<Any> {
            override fun onLoadingSuccess(data: Any?) {
                resendToken.postValue((data as CodeBean).token)
                codeSent.postValue(true)
            }

            override fun onLoadingFailed(message: String?) {
                errorMessage.postValue(message)
            }
        }, TasksRepository.ONLY_NETWORK)
    }

    /**
     * Logs in with the code received by SMS; on success the token and the user are stored.
     */
    fun login(code: String, token: String?) {
        val params = HashMap<String, Any>()
        params["phone"] = phoneNumber() ?: ""
        params["code"] = code
        if (token != null) {
            params["token"] = token
        }
        val task = Task()
        task.setLoadingType(IConst.NET_TYPE.PHONE_LOGIN)
        task.setMapData(params)
        repository.loadingData(task, object : LoadDataCallback<Any> {
            override fun onLoadingSuccess(data: Any?) {
                AccountManager.getInstance().saveUserData(data as UserData)
                loginSuccess.postValue(true)
            }

            override fun onLoadingFailed(message: String?) {
                errorMessage.postValue(message)
            }
        }, TasksRepository.ONLY_NETWORK)
    }
}
