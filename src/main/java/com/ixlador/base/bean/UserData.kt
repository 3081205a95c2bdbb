/*
 * Holds a user's account record. Gson maps fields by property name, except newComer, which is read
 * from the is_new_comer key. backupTBK is false when it is omitted from the Kotlin constructor.
 */
package com.ixlador.base.bean

import com.google.gson.annotations.SerializedName

data class UserData(
    val access_token: String,
    val inviteCode: String,
    val name: String,
    @SerializedName("is_new_comer")
    val newComer: Boolean,
    val password: String,
    val phone: String,
    val sqopenid: String,
    val status: Int,
    val tbk_head_image: String,
    val tbkid: String,
    val tbknick_name: String,
    val wxopenid: String,
    val tbopenid: String,
    val special_id: String,
    val backupTBK: Boolean = false
)
