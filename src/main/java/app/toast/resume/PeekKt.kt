package app.toast.resume

import com.quanenix.product.app.base.helper.TimeoutManager

/**
 * 값을 꺼낸 뒤 다시 넣어 남겨 둔 채로 읽기 (Peek)
 *
 * @param key 조회할 키
 * @return 값 또는 null
 */
fun <T> TimeoutManager.peek(key: Any): T? {
    val manager = TimeoutManager.getInstance()
    // take removes the entry, so it is put back. A missing key stays missing.
    val value = manager.take(key)
    if (value != null) {
        manager.put(key, value) // 삭제하지 않고 다시 넣음
    }
    // T is erased, so a wrong type fails at the caller, not here.
    @Suppress("UNCHECKED_CAST")
    return value as? T
}
