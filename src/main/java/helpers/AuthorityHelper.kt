/*
 * Plain concatenation: "a.b" with ".provider" gives "a.b.provider".
 */
package helpers

/** The FileProvider authority of a package: its name and the suffix the manifest gives it. */
object AuthorityHelper {
    @JvmStatic
    fun authority(packageName: String, suffix: String) = packageName + suffix
}
