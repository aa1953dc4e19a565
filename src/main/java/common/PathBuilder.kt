package common

/** Builds file store paths. */
object PathBuilder {

    /** The parts joined in order into one path. */
    @JvmStatic
    fun concat(vararg parts: String): String = parts.joinToString("")
}
