package style

/** How a screen draws behind the system bars. Standard: transparent bars with the default icons. */
sealed class EdgeToEdgeStyle {
    object Standard : EdgeToEdgeStyle()
}
