package app.news.api.model

interface NewsConfigMarker
