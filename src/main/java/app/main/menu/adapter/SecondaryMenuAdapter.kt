package app.main.menu.adapter

/** The wallet page's record grid: the same entries as the header grid. */
class SecondaryMenuAdapter : MainMenuAdapter()
