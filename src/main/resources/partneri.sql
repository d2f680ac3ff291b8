CREATE TABLE IF NOT EXISTS mesto (
    pttbroj INTEGER PRIMARY KEY,
    naziv VARCHAR(100)
);
CREATE TABLE IF NOT EXISTS poslovnipartner (
    poslovnipartnerID INTEGER PRIMARY KEY,
    ulica VARCHAR(100),
    broj VARCHAR(20),
    pttBroj INTEGER,
    kontakt VARCHAR(100)
);
CREATE TABLE IF NOT EXISTS FizickoLice (
    poslovnipartnerID INTEGER PRIMARY KEY,
    ime VARCHAR(100),
    prezime VARCHAR(100),
    jmbg VARCHAR(20)
);
