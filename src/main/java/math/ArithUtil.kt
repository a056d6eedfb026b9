package math

import java.math.BigDecimal
import java.math.RoundingMode

/** Exact decimal arithmetic. */
object ArithUtil {

    /** a / b rounded half up to scale decimals. */
    fun divide(a: Int, b: Int, scale: Int): Double =
        BigDecimal(a).divide(BigDecimal(b), scale, RoundingMode.HALF_UP).toDouble()
}
