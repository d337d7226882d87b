// Stand-in: kotlinx.coroutines.flow.MutableStateFlow under its minified name.
package uj

typealias MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

fun <T> MutableStateFlow(value: T): MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
