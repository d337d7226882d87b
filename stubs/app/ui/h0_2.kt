// Stand-in: kotlinx.coroutines.flow.FlowCollector under its minified name.
package app.ui

typealias h0_2 = kotlinx.coroutines.flow.FlowCollector<Any>
