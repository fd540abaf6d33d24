// Minified names the recovered sources use: the merged one-argument lambdas (the nav controller restore is case 7).
package L3

typealias a_2 = app.dispatch.LambdaDispatcher
