/*
 * Builds outgoing custom IM payloads and parses incoming ones. Each build method creates a
 * CustomData and copies the routing, language and block fields onto it. It then stamps version 1,
 * an id taken from the current millisecond clock and the type constant. The type-specific body
 * (CustomSound or CustomText) is stored as a JSON string in CustomData.data, and the result is
 * wrapped in a CustomIMData carrying ext. Each parse method reverses that last step, decoding
 * customData.data with Gson into the model class its name refers to.
 */
package com.prilelor.im.model.base

import com.google.gson.Gson
import com.prilelor.im.model.customElem.CustomData
import com.prilelor.im.model.customElem.CustomIMData
import com.prilelor.im.utils.IMUtils

class CustomIMBuilder {

    companion object {

        /***
         * 语音消息数据模型
         */
        fun buildSoundMessage(
            ext: String,
            fromFunId: String,
            toFunId: String,
            fromUid: String,
            toUid: String,
            block: Boolean,
            languageType: String,
            countryCode: String,
            message: String,
            feedbackType: Int,
            url:String?,
            second: Long?
        ): CustomIMData {
            val imData = CustomIMData()
            imData.ext = ext
            val customData = CustomData()
            // The id is the build time in milliseconds as a string, e.g. 123456789 ms gives
            // "123456789". Two builds in the same millisecond therefore get equal ids.
            customData.id = System.currentTimeMillis().toString()
            customData.version = 1
            customData.countryCode = countryCode
            customData.languageType = languageType
            customData.from = fromFunId
            customData.to = toFunId
            customData.fromUid = fromUid
            customData.toUid = toUid
            customData.isBlock = block
            customData.feedbackType = feedbackType
            customData.type = IMUtils.TYPE_VOICE
            val sound =
                CustomSound()
            sound.second = second
            sound.url = url
            // The voice body is serialised on its own and nested as a string, so the payload is
            // JSON inside JSON. With Gson's default settings, a null url or second is left out of
            // that string.
            val data = Gson().toJson(sound, CustomSound::class.java)
            customData.data = data
            imData.customData = customData
            return imData
        }


        /***
         * 文字消息数据模型
         */
        fun buildTextMessage(
            ext: String,
            fromFunId: String,
            toFunId: String,
            fromUid: String,
            toUid: String,
            block: Boolean,
            languageType: String,
            countryCode: String,
            message: String,
            feedbackType: Int
        ): CustomIMData {
            val imData = CustomIMData()
            imData.ext = ext
            val customData = CustomData()
            customData.id = System.currentTimeMillis().toString()
            customData.version = 1
            customData.countryCode = countryCode
            customData.languageType = languageType
            customData.from = fromFunId
            customData.to = toFunId
            customData.fromUid = fromUid
            customData.toUid = toUid
            customData.isBlock = block
            // Setting feedbackType is the only difference from the overload below, which never
            // assigns it.
            customData.feedbackType = feedbackType
            customData.type = IMUtils.TYPE_TEXT
            val text =
                CustomText()
            text.content = message
            // Text content goes into CustomText and is nested as a JSON string, the same shape
            // parseTextMessage decodes.
            val data = Gson().toJson(text, CustomText::class.java)
            customData.data = data
            imData.customData = customData
            return imData
        }



        /***
         * 文字消息数据模型
         */
        fun buildTextMessage(
            ext: String,
            fromFunId: String,
            toFunId: String,
            fromUid: String,
            toUid: String,
            block: Boolean,
            languageType: String,
            countryCode: String,
            message: String
        ): CustomIMData {
            // Same steps as the overload above, except that feedbackType is never assigned.
            val imData = CustomIMData()
            imData.ext = ext
            val customData = CustomData()
            customData.id = System.currentTimeMillis().toString()
            customData.version = 1
            customData.countryCode = countryCode
            customData.languageType = languageType
            customData.from = fromFunId
            customData.to = toFunId
            customData.fromUid = fromUid
            customData.toUid = toUid
            customData.isBlock = block
            customData.type = IMUtils.TYPE_TEXT
            val text =
                CustomText()
            text.content = message
            val data = Gson().toJson(text, CustomText::class.java)
            customData.data = data
            imData.customData = customData
            return imData
        }

        /***
         *  CP消息
         */
        fun parseCpMessage(data:CustomIMData):CustomCp{
            val gson = Gson()
            // Decodes the nested JSON string in customData.data, the inverse of the toJson step in
            // the build methods. Malformed JSON makes Gson throw JsonSyntaxException.
            val text = gson.fromJson<CustomCp>(
                data.customData?.data,
                CustomCp::class.java
            )
            return text
        }

        /***
         *  礼物
         */
        fun parseGiftMessage(data:CustomIMData):CustomGift?{
            val gson = Gson()
            // Declared nullable: a null customData, a null data string or an empty string makes
            // fromJson return null, which goes straight to the caller.
            val text = gson.fromJson<CustomGift?>(
                data.customData?.data,
                CustomGift::class.java
            )
            return text
        }

        /***
         *  图文
         */
        fun parseImageTextMessage(data:CustomIMData):CustomImageText{
            val gson = Gson()
            // No check against customData.type is made here or in any other parse method, so the
            // caller must choose the parser that matches the message type.
            val text = gson.fromJson<CustomImageText>(
                data.customData?.data,
                CustomImageText::class.java
            )
            return text
        }

        /***
         *  派对
         */
        fun parsePartyMessage(data:CustomIMData):CustomParty{
            val gson = Gson()
            // Fields missing from the JSON keep the defaults of CustomParty, and JSON keys that
            // CustomParty lacks are ignored.
            val text = gson.fromJson<CustomParty>(
                data.customData?.data,
                CustomParty::class.java
            )
            return text
        }

        /***
         *  分享
         */
        fun parseShareMessage(data:CustomIMData):CustomShare{
            val gson = Gson()
            val text = gson.fromJson<CustomShare>(
                data.customData?.data,
                CustomShare::class.java
            )
            return text
        }

        /***
         *  语音自定义消息
         */
        fun parseSoundMessage(data:CustomIMData):CustomSound{
            val gson = Gson()
            // Inverse of the buildSoundMessage body: yields the url and second written there, or
            // null for either if it was null when built.
            val text = gson.fromJson<CustomSound>(
                data.customData?.data,
                CustomSound::class.java
            )
            return text
        }

        /***
         *  系统自定义消息
         */
        fun parseSystemMessage(data:CustomIMData):CustomSystem?{
            val gson = Gson()
            // As with parseGiftMessage, a null customData, a null data string or an empty string
            // yields null.
            val text = gson.fromJson<CustomSystem?>(
                data.customData?.data,
                CustomSystem::class.java
            )
            return text
        }

        /***
         *  文字普通自定义消息
         */
        fun parseTextMessage(data:CustomIMData):CustomText{
            val gson = Gson()
            // Inverse of the buildTextMessage body: content holds the message text passed to
            // either overload.
            val text = gson.fromJson<CustomText>(
                data.customData?.data,
                CustomText::class.java
            )
            return text
        }
    }
}
