/*
 * Implements many small interfaces, and the mode number picks the branch in several overrides: the
 * no-argument constructor sets 5 and the one-argument constructor sets 22. Many overrides return a
 * constant or do nothing. Others forward to MediaCodecList, MediaMetadataRetriever or static
 * helpers. The companion rebuilds a saved-state handle from a Bundle. The only state is mode and
 * the static instance field.
 */
package app.media

import android.content.Context
import android.graphics.RectF
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Parcelable
import android.os.ParcelFileDescriptor

import androidx.lifecycle.q0_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.x0_2
import androidx.profileinstaller.c_2

import com.bumptech.glide.load.resource.bitmap.b0_2
import com.google.android.gms.internal.clearcut.o_2
import com.google.android.play.core.internal.l_2

import app.ui.p0_2

import java.io.File
import java.io.InputStream
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap

import k2.i_2

import kotlin.math.abs

import o1.v_2

import t7.h_2

import u3.f_2

import v1.r_2

import y3.a0_2
import y3.e_2
import y3.j_2
import y3.t_2
import y3.u_2
import y3.z_2

import z1.m_2
import z1.p_2
import z1.x_2

/**
 * Any mode other than 0 makes g, n and r throw UnsupportedOperationException; h checks for 11
 * instead.
 */
class MediaHelper(@JvmField var mode: Int) : v_2, r_2, c_2, w3.a_2, u_2, b0_2, y5.a_2, y5.b_2, o_2, t7.a_2, t7.b_2, l_2, x0_2, p_2 {

  constructor() : this(5)

  constructor(unused: Any?) : this(22)

  companion object {
    @JvmField
    var instance: MediaHelper? = null

    /** Builds a handle from the restored bundle's parallel key and value lists, or from the defaults when nothing was restored. */
    @JvmStatic
    fun createSavedState(restored: Bundle?, defaults: Bundle?): q0_2 {
      // Without a restored bundle, each key of defaults is copied into a HashMap; when both are
      // null the handle starts empty.
      if (restored == null) {
        return if (defaults == null) q0_2() else q0_2(HashMap<String, Any?>().apply { defaults.keySet().forEach { put(it, defaults[it]) } })
      }

      val keys = restored.getParcelableArrayList<Parcelable>("keys")
      val values = restored.getParcelableArrayList<Parcelable>("values")
      // Key i pairs with value i, so both lists must exist and match in size; 3 keys with 2 values
      // throws.
      if (keys == null || values == null || keys.size != values.size) throw IllegalStateException("Invalid bundle passed as restored state".toString())

      // LinkedHashMap keeps the restored order, and a key that is not a String fails the cast.
      return q0_2(LinkedHashMap<String, Any?>().apply { for (i in keys.indices) put(keys[i] as String, values[i]) })
    }
  }

  fun clearState() {}

  override fun a(): Any = w7.b_2()

  override fun u(i: Int, returns: Any?) {}

  override fun g() = when (mode) {
    0 -> Unit
    else -> throw UnsupportedOperationException()
  }

  /**
   * Only this exact name and type pair gives true; the capabilities are not read.
   */
  override fun t(name: String, type: String, capabilities: MediaCodecInfo.CodecCapabilities) = ("secure-playback" == name && "video/avc" == type)

  override fun o(model: f_2): File? = null

  /**
   * The end index of copyOfRange is exclusive, so offset 2 and length 3 copy bytes 2, 3 and 4.
   */
  override fun k(array: ByteArray, offset: Int, length: Int): ByteArray = Arrays.copyOfRange(array, offset, length + offset)

  override fun b() {}

  val isReady get() = false

  override fun d(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)

  override fun m() = MediaCodecList.getCodecCount()

  override fun l(s: String, capabilities: MediaCodecInfo.CodecCapabilities) = false

  /**
   * data must be a ParcelFileDescriptor or the cast throws.
   */
  override fun f(metadataRetriever: MediaMetadataRetriever, data: Any?) = metadataRetriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)

  fun setMuted(muted: Boolean) {}

  fun setHidden(hidden: Boolean) {}

  override fun y() = false

  override fun x(context: Context, licensed: String, debugMode: Boolean) = y5.c_2.d(context, licensed, debugMode)

  override fun p(context: Context, licensed: String) = y5.c_2.a(context, licensed)

  /**
   * c becomes 0 when both lookups give 0, -1 when a is at least b, and 1 otherwise; a=3, b=5 gives
   * 1, a=5, b=5 gives -1, and a=0, b=2 gives 1.
   */
  override fun w(context: Context, licensed: String, states: y5.a_2): w3.h_2 {
    val selection = w3.h_2(2)
    selection.a = states.p(context, licensed)
    val localVersion = selection.a
    var preferred = 0
    // The boolean passed to x is true only when the first lookup returned 0.
    val remoteVersion = if (localVersion != 0) states.x(context, licensed, false) else states.x(context, licensed, true)
    selection.b = remoteVersion
    val current = selection.a
    if (current == 0) {
      if (remoteVersion == 0) {
        selection.c = 0
        return selection
      }
    } else {
      preferred = current
    }
    if (preferred >= remoteVersion) selection.c = -1 else selection.c = 1
    return selection
  }

  /**
   * Each side moves inward by half of |e - c| times factor; e=10, c=4, factor 1 adds 3 to left and
   * takes 3 from right.
   */
  override fun q(rect: RectF, factor: Float, result: b0.a_2) = with(rect) {
    abs(result.e - result.c).let { left += it / 2f * factor; right -= it / 2f * factor }; Unit
  }

  /**
   * Both branches call e, so mode matters here only through e.
   */
  override fun v(jClass: Class<*>, prev: x0.f_2): v0_2 = when (mode) {
    0 -> e(jClass)
    else -> e(jClass)
  }

  override fun s(progress: Float, start: Float, end: Float) = i_2(255, h_2.d(start, end, progress, 0, 255), true)

  override fun c(result: b0.a_2) = result.c > result.e

  override fun i(size: f_2, resource: com.bumptech.glide.load.engine.j_2) {}

  override fun n(config: x_2) = when (mode) {
    0 -> Unit
    else -> throw UnsupportedOperationException()
  }

  /**
   * Mode 0 gets one type, and every other mode gets the other.
   */
  override fun e(jClass: Class<*>): v0_2 = when (mode) {
    0 -> androidx.fragment.app.x0_2(true)
    else -> y0.c_2()
  }

  override fun r(index: Int, size: Int): z1.a0_2 = when (mode) {
    0 -> m_2()
    else -> throw UnsupportedOperationException()
  }

  override fun h(multiFactory: z_2): t_2 = when (mode) {
    11 -> e_2(p0_2(this, 8), 0)
    else -> a0_2(multiFactory.c(j_2::class.java, InputStream::class.java), 1)
  }

  /**
   * Each scale is the shared value divided by its own divisor; scaled 100 with b1 50 gives
   * startScale 2. A zero divisor gives Infinity or NaN, not an exception.
   */
  override fun j(l: Float, a: Float, b: Float, a1: Float, b1: Float, l1: Float, a2: Float): b0.a_2 {
    val scaled = h_2.c(b1, a2, a, b, l, true)
    val startScale = scaled / b1
    val endScale = scaled / a2
    return b0.a_2(startScale, endScale, a1 * startScale, scaled, l1 * endScale, scaled)
  }
}
