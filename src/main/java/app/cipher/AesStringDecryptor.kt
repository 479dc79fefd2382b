package app.cipher

import android.content.Context
import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesStringDecryptor {

    companion object {
        @JvmField val localDelegate: Lazy<AesStringDecryptor> = lazy(
            CipherInitializer.INSTANCE
        )

        @JvmField
        var appContext: Context? = null

        /** The lowercase hex MD5 of text, as CipherHolder.md5. */
        fun digest(text: String): String = CipherHolder(null).md5(text)

        /** A file name for a result that has none: the hex MD5 of its id (no decoding involved). */
        fun createCipher(id: Int): String = digest(id.toString())
    }

    /**
     * 비밀번호
     */
    @JvmField
    var secret = ""

    fun decrypt(base64: String): String {

        val binToDecrypt = Base64.decode(base64, Base64.URL_SAFE or Base64.NO_WRAP)

        try {

            val result = createCipher(Cipher.DECRYPT_MODE).doFinal(binToDecrypt)
            var len = result.size

            // strip the trailing zero bytes left by the zero-byte padding
            for (byte in result.reversed()) {
                if (byte.toInt() == 0) len--
                else break
            }

            return String(result.copyOfRange(0, len))

        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }


    fun createCipher(mode: Int): Cipher {
        val cipher = Cipher.getInstance("AES/CBC/ZeroBytePadding")

        val sha256 = MessageDigest.getInstance("SHA-256")
        val key = sha256.digest(secret.toByteArray())
        val secretKey = SecretKeySpec(key, "AES/CBC/ZeroBytePadding")
        val iv = IvParameterSpec(key.copyOfRange(0, 16))

        cipher.init(mode, secretKey, iv)
        return cipher
    }
}
