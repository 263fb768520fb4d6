// The "viewx" BindDialogFragment stand-in (stubs/dialogs) under the package name these callers import it from.
package dialogfragment

typealias BindDialogFragment = dialogs.BindDialogFragment
