package model

/** A text gradient of the create-card screen: from startColor on the left to endColor on the right. */
data class TextGradientItem(val startColor: Int, val endColor: Int)
