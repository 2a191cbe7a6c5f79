package app.news.fragment

interface Loadable
