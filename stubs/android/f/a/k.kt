// Stand-in for RxJava 2's Observable under its shrunk name: the real class, joined by a typealias
package f.a

typealias k<T> = io.reactivex.Observable<T>
