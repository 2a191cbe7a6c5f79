package app.container2

/** The screen that hosts one page fragment, under the name its subclasses use. */
typealias ContainerActivity = app.container3.FragmentContainerActivity
