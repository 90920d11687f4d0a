package combine

/** A combiner of nine latest values into one (app.flow.StateCombiner builds a dashboard's state). */
interface NineArgFunction {
    fun invoke(p0: Any, p1: Any, p2: Any, p3: Any, p4: Any, p5: Any, p6: Any, p7: Any, p8: Any): Any
}
