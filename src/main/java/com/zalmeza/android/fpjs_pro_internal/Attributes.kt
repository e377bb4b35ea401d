package com.zalmeza.android.fpjs_pro_internal

/** Device attributes as the collectors hand them on. */
internal object Attributes {
    /** A network interface: its name and whether it is up (InterfaceLister). */
    class InterfaceInfo(val name: String, val isUp: Boolean)
}
