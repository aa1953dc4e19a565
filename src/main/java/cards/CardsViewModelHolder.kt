package cards

/** The type of the quotes preview's cardsHolder field, which nothing sets or reads. */
class CardsViewModelHolder
