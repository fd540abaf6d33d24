// The name the recovered sources use for the class shared/WebViewTypefaceHelper.kt declares.
package shared

typealias WebViewTypefaceHelper = MainViewModelFactory
